package org.eclipse.hawkbit.repository.model;

/**
 * The type of a distribution set.
 */
public interface DistributionSetType {

    /**
     * @return the name of the type
     */
    String getName();
}

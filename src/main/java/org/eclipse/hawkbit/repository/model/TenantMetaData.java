package org.eclipse.hawkbit.repository.model;

/**
 * The metadata of a tenant.
 */
public interface TenantMetaData {

    /**
     * @return the tenant id
     */
    String getTenant();

    /**
     * @return the {@link DistributionSetType} that is used when none is given
     */
    DistributionSetType getDefaultDsType();
}

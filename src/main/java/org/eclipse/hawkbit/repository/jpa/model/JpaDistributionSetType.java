/*
 * Maps distribution set types to sp_distribution_set_type. The superclasses supply the id, tenant
 * and name, and the inherited getName fulfils DistributionSetType.
 */
package org.eclipse.hawkbit.repository.jpa.model;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

import org.eclipse.hawkbit.repository.model.DistributionSetType;

/**
 * A JPA implementation of {@link DistributionSetType}.
 */
@Entity
@Table(name = "sp_distribution_set_type")
public class JpaDistributionSetType extends AbstractJpaTypeEntity implements DistributionSetType {

    private static final long serialVersionUID = 1L;
}

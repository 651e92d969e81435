/*
 * Maps target types to sp_target_type and links each one to the distribution set types its targets
 * accept, through a join table. The set starts empty and has only a generated getter, so callers
 * add to it in place before persisting, and persisting the owner writes the join rows.
 */
package org.eclipse.hawkbit.repository.jpa.model;

import java.util.HashSet;
import java.util.Set;

import jakarta.persistence.Entity;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.Table;

import lombok.Getter;

/**
 * The type of a target.
 */
@Getter
@Entity
@Table(name = "sp_target_type")
public class JpaTargetType extends AbstractJpaTypeEntity {

    private static final long serialVersionUID = 1L;

    /**
     * The distribution set types that targets of this type accept.
     */
    @ManyToMany
    @JoinTable(name = "sp_target_type_ds_type_relation",
            joinColumns = @JoinColumn(name = "target_type", nullable = false),
            inverseJoinColumns = @JoinColumn(name = "distribution_set_type", nullable = false))
    private Set<JpaDistributionSetType> distributionSetTypes = new HashSet<>();
}

package org.eclipse.hawkbit.repository.jpa.model;

import jakarta.persistence.Column;
import jakarta.persistence.MappedSuperclass;

import lombok.Getter;
import lombok.Setter;

/**
 * Base of the type entities, with the type's name.
 */
@Getter
@Setter
@MappedSuperclass
public abstract class AbstractJpaTypeEntity extends AbstractJpaTenantAwareBaseEntity {

    private static final long serialVersionUID = 1L;

    @Column(name = "name", nullable = false, length = 64)
    private String name;
}

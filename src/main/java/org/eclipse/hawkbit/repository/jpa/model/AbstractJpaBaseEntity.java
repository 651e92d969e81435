/*
 * Gives every subclass entity a Long primary key in the id column. The database generates it on
 * insert under the IDENTITY strategy, so a new object's id stays null until it is persisted.
 */
package org.eclipse.hawkbit.repository.jpa.model;

import java.io.Serializable;

import jakarta.persistence.Column;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;

import lombok.Getter;

/**
 * Base of all entities, with the generated id.
 */
@Getter
@MappedSuperclass
public abstract class AbstractJpaBaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    private Long id;
}

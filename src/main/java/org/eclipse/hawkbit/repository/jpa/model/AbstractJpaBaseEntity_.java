/*
 * Static JPA metamodel of AbstractJpaBaseEntity: the persistence provider fills the volatile
 * fields at startup, so criteria queries can name the id attribute type-safely.
 */
package org.eclipse.hawkbit.repository.jpa.model;

import jakarta.persistence.metamodel.MappedSuperclassType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AbstractJpaBaseEntity.class)
@SuppressWarnings({ "squid:S1192", "squid:S2390" })
public abstract class AbstractJpaBaseEntity_ {

    public static volatile MappedSuperclassType<AbstractJpaBaseEntity> class_;
    public static volatile SingularAttribute<AbstractJpaBaseEntity, Long> id;

    // Plain name of the id attribute as a compile-time constant, usable even before the provider
    // fills the fields above.
    public static final String ID = "id";
}

/*
 * Static JPA metamodel that adds the type name to the tenant metamodel it extends. The provider
 * assigns the volatile fields at startup, and NAME gives the attribute's name as a constant.
 */
package org.eclipse.hawkbit.repository.jpa.model;

import jakarta.persistence.metamodel.MappedSuperclassType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AbstractJpaTypeEntity.class)
@SuppressWarnings({ "squid:S1192", "squid:S2390" })
public abstract class AbstractJpaTypeEntity_ extends AbstractJpaTenantAwareBaseEntity_ {

    public static volatile MappedSuperclassType<AbstractJpaTypeEntity> class_;
    public static volatile SingularAttribute<AbstractJpaTypeEntity, String> name;

    public static final String NAME = "name";
}

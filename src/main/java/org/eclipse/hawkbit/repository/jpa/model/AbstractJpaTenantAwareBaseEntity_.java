/*
 * Static JPA metamodel for the tenant attribute of tenant-bound entities. The provider fills the
 * volatile fields when the persistence unit starts, and TENANT gives the attribute's name as a
 * constant.
 */
package org.eclipse.hawkbit.repository.jpa.model;

import jakarta.persistence.metamodel.MappedSuperclassType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AbstractJpaTenantAwareBaseEntity.class)
@SuppressWarnings({ "squid:S1192", "squid:S2390" })
public abstract class AbstractJpaTenantAwareBaseEntity_ extends AbstractJpaBaseEntity_ {

    // Hides the inherited class_ with one typed for this superclass.
    public static volatile MappedSuperclassType<AbstractJpaTenantAwareBaseEntity> class_;
    public static volatile SingularAttribute<AbstractJpaTenantAwareBaseEntity, String> tenant;

    public static final String TENANT = "tenant";
}

/*
 * Static JPA metamodel for JpaTenantMetaData, giving typed criteria queries its tenant and
 * defaultDsType attributes and keeping their names as string constants.
 */
package org.eclipse.hawkbit.repository.jpa.model;

import jakarta.persistence.EntityGraph;
import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(JpaTenantMetaData.class)
@SuppressWarnings({ "squid:S1192", "squid:S2390" })
public abstract class JpaTenantMetaData_ extends AbstractJpaBaseEntity_ {

    public static volatile EntityType<JpaTenantMetaData> class_;
    public static volatile SingularAttribute<JpaTenantMetaData, String> tenant;
    public static volatile SingularAttribute<JpaTenantMetaData, JpaDistributionSetType> defaultDsType;

    public static final String TENANT = "tenant";
    public static final String DEFAULT_DS_TYPE = "defaultDsType";
    // Must equal the name of the NamedEntityGraph declared on JpaTenantMetaData, so a lookup with
    // this constant finds the graph that includes defaultDsType.
    public static final String GRAPH_TENANT_META_DATA_WITH_DETAILS = "TenantMetaData.withDetails";

    public static volatile EntityGraph<JpaTenantMetaData> _TenantMetaData_withDetails;
}

/*
 * Static JPA metamodel for JpaTenantConfiguration, giving typed criteria queries its key and value
 * attributes and keeping their names as string constants.
 */
package org.eclipse.hawkbit.repository.jpa.model;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(JpaTenantConfiguration.class)
@SuppressWarnings({ "squid:S1192", "squid:S2390" })
public abstract class JpaTenantConfiguration_ extends AbstractJpaTenantAwareBaseEntity_ {

    public static volatile EntityType<JpaTenantConfiguration> class_;
    // Like the other volatile attributes, this stays null until the JPA provider fills the
    // metamodel when the persistence unit starts.
    public static volatile SingularAttribute<JpaTenantConfiguration, String> key;
    public static volatile SingularAttribute<JpaTenantConfiguration, String> value;

    public static final String KEY = "key";
    public static final String VALUE = "value";
}

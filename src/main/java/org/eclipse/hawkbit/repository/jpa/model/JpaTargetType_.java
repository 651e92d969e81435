/*
 * Static JPA metamodel for JpaTargetType, exposing its set of distribution set types to typed
 * criteria queries, with the attribute name also kept as a string.
 */
package org.eclipse.hawkbit.repository.jpa.model;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(JpaTargetType.class)
@SuppressWarnings({ "squid:S1192", "squid:S2390" })
public abstract class JpaTargetType_ extends AbstractJpaTypeEntity_ {

    public static volatile EntityType<JpaTargetType> class_;
    public static volatile SetAttribute<JpaTargetType, JpaDistributionSetType> distributionSetTypes;

    public static final String DISTRIBUTION_SET_TYPES = "distributionSetTypes";
}

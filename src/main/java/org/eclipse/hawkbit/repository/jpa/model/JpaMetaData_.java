/*
 * Static metamodel for JpaMetaData whose attributes the JPA provider fills in, letting criteria
 * queries refer to key and value with type checking.
 */
package org.eclipse.hawkbit.repository.jpa.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Meta model of the {@link JpaMetaData} entity.
 *
 */
@StaticMetamodel(JpaMetaData.class)
public abstract class JpaMetaData_ {

    public static volatile SingularAttribute<JpaMetaData, String> value;

    public static volatile SingularAttribute<JpaMetaData, String> key;

}

/*
 * Persistent tenant record in the sp_tenant table, holding the tenant id and a required link to
 * that tenant's default distribution set type. The named entity graph lets a query load the lazily
 * fetched default type together with the tenant, and Lombok supplies the accessors and the
 * no-argument constructor JPA needs.
 */
package org.eclipse.hawkbit.repository.jpa.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.NamedAttributeNode;
import jakarta.persistence.NamedEntityGraph;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Table;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.eclipse.hawkbit.repository.model.DistributionSetType;
import org.eclipse.hawkbit.repository.model.TenantMetaData;

/**
 * A JPA implementation of {@link TenantMetaData}.
 */
@NoArgsConstructor
@Getter
@Setter
@Entity
@Table(name = "sp_tenant")
@NamedEntityGraph(name = "TenantMetaData.withDetails", attributeNodes = @NamedAttributeNode("defaultDsType"))
public class JpaTenantMetaData extends AbstractJpaBaseEntity implements TenantMetaData {

    static final long serialVersionUID = -2360808292658806700L;

    /**
     * Written on insert and never updated afterwards; it must be 1 to 40 characters, matching the
     * column length.
     */
    @Column(name = "tenant", nullable = false, updatable = false, length = 40)
    @Size(min = 1, max = 40)
    @NotNull
    private String tenant;

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "default_ds_type", nullable = false)
    private JpaDistributionSetType defaultDsType;

    /**
     * Constructor.
     *
     * @param defaultDsType
     *            for the {@link DistributionSetType}
     * @param tenant
     *            tenant id
     */
    public JpaTenantMetaData(final DistributionSetType defaultDsType, final String tenant) {
        // The cast means callers must pass a JpaDistributionSetType; any other implementation
        // fails here with a ClassCastException.
        this.defaultDsType = (JpaDistributionSetType) defaultDsType;
        this.tenant = tenant;
    }
}

package org.eclipse.hawkbit.repository.jpa.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A configuration value of a tenant, stored under its key.
 */
@NoArgsConstructor
@Getter
@Setter
@Entity
@Table(name = "sp_tenant_configs")
public class JpaTenantConfiguration extends AbstractJpaTenantAwareBaseEntity {

    private static final long serialVersionUID = 1L;

    // KEY and VALUE are reserved words in H2, hence the column names.
    @Column(name = "conf_key", nullable = false, length = 128)
    private String key;

    @Column(name = "conf_value", length = 512)
    private String value;

    /**
     * Constructor.
     *
     * @param key
     *            of the configuration entry
     * @param value
     *            of the configuration entry
     */
    public JpaTenantConfiguration(final String key, final String value) {
        this.key = key;
        this.value = value;
    }
}

/*
 * Tests the JPA model and Example against one in-memory H2 factory, opened once for the class and
 * closed after all tests. Each test uses its own tenant names, such as graph, types, first and
 * second, so rows left by other tests do not match its lookups. The checks cover Example's output
 * and exit codes, the default type staying unloaded without the details graph, tenant size
 * validation, the provider's metamodel assignment and both criteria queries.
 */
package org.eclipse.hawkbit.repository.jpa.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.metamodel.Attribute;
import jakarta.validation.ConstraintViolationException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JpaModelTest {

    /**
     * Opened before the first test, so the provider has filled the metamodel fields that
     * providerAssignsTheCheckedInMetamodels reads.
     */
    private static EntityManagerFactory emf;

    @BeforeAll
    static void open() {
        emf = Example.open("test");
    }

    @AfterAll
    static void close() {
        emf.close();
    }

    /**
     * Persists in the caller's transaction and returns the managed entity, so callers can link to
     * it before commit.
     */
    private static JpaDistributionSetType dsType(final EntityManager em, final String tenant, final String name) {
        final JpaDistributionSetType dsType = new JpaDistributionSetType();
        dsType.setTenant(tenant);
        dsType.setName(name);
        em.persist(dsType);
        return dsType;
    }

    @Test
    void exampleStoresAndPrintsWhatItWasGiven() {
        // Standard output goes to a buffer and is restored in finally, so a failing assertion
        // still leaves System.out intact.
        final PrintStream out = System.out;
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            // The second run fails validation on the empty tenant in its first transaction, so it
            // prints nothing to standard output and the expected output stays at three lines.
            assertEquals(0, Example.run("acme", "Standard", "Gateway", "poll=00:05:00"));
            assertEquals(1, Example.run("", "Standard", "Gateway"));
        } finally {
            System.setOut(out);
        }
        assertEquals(List.of("tenant acme, default distribution set type Standard",
                "target types compatible with Standard: [Gateway]", "poll = 00:05:00"),
                printed.toString().lines().toList());
    }

    @Test
    void defaultDsTypeIsFetchedOnlyThroughTheGraph() {
        final JpaTenantMetaData stored = emf.callInTransaction(em -> {
            final JpaTenantMetaData metaData = new JpaTenantMetaData(dsType(em, "graph", "Standard"), "graph");
            em.persist(metaData);
            return metaData;
        });
        // A fresh entity manager holds no cached copy, so find loads from the database and the
        // load state depends on the mapping alone.
        try (EntityManager em = emf.createEntityManager()) {
            final JpaTenantMetaData plain = em.find(JpaTenantMetaData.class, stored.getId());
            // If the default type were ever loaded eagerly, this would fail, showing that the
            // graph no longer changes what is loaded.
            assertFalse(emf.getPersistenceUnitUtil().isLoaded(plain, JpaTenantMetaData_.DEFAULT_DS_TYPE));
        }
        try (EntityManager em = emf.createEntityManager()) {
            // With the fetchgraph hint naming the details graph, the default type comes back
            // loaded, so getName needs no further loading.
            final JpaTenantMetaData withDetails = em.find(JpaTenantMetaData.class, stored.getId(),
                    Map.of("jakarta.persistence.fetchgraph",
                            em.getEntityGraph(JpaTenantMetaData_.GRAPH_TENANT_META_DATA_WITH_DETAILS)));
            assertTrue(emf.getPersistenceUnitUtil().isLoaded(withDetails, JpaTenantMetaData_.DEFAULT_DS_TYPE));
            assertEquals("graph", withDetails.getTenant());
            assertEquals("Standard", withDetails.getDefaultDsType().getName());
        }
    }

    @Test
    void tenantOutsideItsConstraintsIsRejectedAndNotStored() {
        // One value falls below the minimum of 1 character and one exceeds the maximum of 40.
        for (final String tenant : List.of("", "t".repeat(41))) {
            // A valid type is stored in its own transaction, and merge reattaches it, so the
            // reported violation comes from the metadata's tenant.
            final JpaDistributionSetType dsType = emf.callInTransaction(em -> dsType(em, "valid", "Standard"));
            final ConstraintViolationException rejected = assertThrows(ConstraintViolationException.class,
                    () -> emf.runInTransaction(em -> em.persist(new JpaTenantMetaData(em.merge(dsType), tenant))));
            assertEquals(JpaTenantMetaData_.TENANT,
                    rejected.getConstraintViolations().iterator().next().getPropertyPath().toString());
            // A count of zero for the rejected tenant shows that the failed transaction stored no
            // metadata.
            assertEquals(0L, (long) emf.callInTransaction(em -> em
                    .createQuery("select count(t) from JpaTenantMetaData t where t.tenant = :tenant", Long.class)
                    .setParameter("tenant", tenant).getSingleResult()));
        }
    }

    @Test
    void providerAssignsTheCheckedInMetamodels() throws ReflectiveOperationException {
        for (final Class<?> metamodel : List.of(JpaTenantMetaData_.class, JpaTargetType_.class,
                JpaTenantConfiguration_.class)) {
            // field.get(null) reads static fields, and every declared field, String constants
            // included, must be non-null once the provider has started.
            for (final Field field : metamodel.getDeclaredFields()) {
                final Object value = field.get(null);
                assertNotNull(value, metamodel.getSimpleName() + "." + field.getName());
                // Each attribute-name constant, such as TENANT = "tenant", must name a public
                // field, which may be inherited, holding an Attribute with that same name. GRAPH_
                // constants name entity graphs and are checked against the graph below.
                if (value instanceof String attributeName && !field.getName().startsWith("GRAPH_")) {
                    assertEquals(attributeName, ((Attribute<?, ?>) metamodel.getField(attributeName).get(null)).getName());
                }
            }
        }
        assertEquals(JpaTenantMetaData_.GRAPH_TENANT_META_DATA_WITH_DETAILS,
                JpaTenantMetaData_._TenantMetaData_withDetails.getName());
    }

    @Test
    void compatibleTargetTypesAreFoundByDistributionSetType() {
        emf.runInTransaction(em -> {
            final JpaDistributionSetType accepted = dsType(em, "types", "Accepted");
            final JpaDistributionSetType other = dsType(em, "types", "Other");
            for (final JpaDistributionSetType dsType : List.of(accepted, other)) {
                final JpaTargetType targetType = new JpaTargetType();
                targetType.setTenant("types");
                targetType.setName("accepts " + dsType.getName());
                targetType.getDistributionSetTypes().add(dsType);
                em.persist(targetType);
            }
            // Writes the target types and their join-table rows before the criteria query reads
            // them in the same transaction.
            em.flush();
            assertEquals(List.of("accepts Accepted"),
                    Example.compatibleTargetTypes(em, accepted).stream().map(JpaTargetType::getName).toList());
        });
    }

    @Test
    void configurationValueIsFoundByKeyForItsTenantOnly() {
        emf.runInTransaction(em -> {
            // Each row holds tenant, key and value. The "other" key tests the key filter, and
            // "poll" under two tenants tests the tenant filter.
            for (final String[] entry : List.of(new String[] { "first", "other", "1" },
                    new String[] { "first", "poll", "2" }, new String[] { "second", "poll", "3" })) {
                final JpaTenantConfiguration configuration = new JpaTenantConfiguration(entry[1], entry[2]);
                configuration.setTenant(entry[0]);
                em.persist(configuration);
            }
            assertEquals("2", Example.configurationValue(em, "first", "poll"));
            assertEquals("3", Example.configurationValue(em, "second", "poll"));
            // A tenant with no rows gives null, not an exception.
            assertNull(Example.configurationValue(em, "third", "poll"));
        });
    }
}

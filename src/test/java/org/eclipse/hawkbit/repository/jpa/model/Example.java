/*
 * Runs the model end to end against an in-memory H2 database in three transactions. The first
 * stores the types, the tenant metadata and the configuration entries, the second loads the
 * metadata with its details graph, and the third prints compatible target types and each
 * configuration value. run returns the exit code, which main hands to System.exit only when it is
 * nonzero, so tests can call run directly.
 */
package org.eclipse.hawkbit.repository.jpa.model;

import java.util.List;
import java.util.Map;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.Persistence;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;
import jakarta.validation.ConstraintViolationException;

/**
 * Example caller of the model: stores a tenant's metadata, a target type and configuration entries in
 * an H2 in-memory database, then reads them back through the model.
 * <p>
 * Arguments: tenant, distribution set type name, target type name, then any key=value entries.
 */
public final class Example {

    private Example() {
    }

    public static void main(final String[] args) {
        final int exitCode = run(args);
        if (exitCode != 0) {
            System.exit(exitCode);
        }
    }

    static int run(final String... args) {
        // Fewer than three arguments is a usage error with exit code 2, returned before any
        // database is opened.
        if (args.length < 3) {
            System.err.println("usage: <tenant> <distribution set type> <target type> [key=value ...]");
            return 2;
        }
        final String tenant = args[0];
        try (EntityManagerFactory emf = open("example")) {
            // All of these persists commit together. If validation rejects one, for example an
            // empty tenant that breaks the 1 to 40 size rule, the transaction fails and run
            // returns 1 before anything is printed to standard output.
            emf.runInTransaction(em -> {
                final JpaDistributionSetType dsType = new JpaDistributionSetType();
                dsType.setTenant(tenant);
                dsType.setName(args[1]);
                em.persist(dsType);
                em.persist(new JpaTenantMetaData(dsType, tenant));
                final JpaTargetType targetType = new JpaTargetType();
                targetType.setTenant(tenant);
                targetType.setName(args[2]);
                // Only a getter exists for the set, so the link is added to the returned set
                // before persisting.
                targetType.getDistributionSetTypes().add(dsType);
                em.persist(targetType);
                for (int i = 3; i < args.length; i++) {
                    // Limit 2 splits at the first equals sign only. "a=b=c" gives key "a" and
                    // value "b=c", and "poll" alone gives key "poll" with an empty value.
                    final String[] entry = args[i].split("=", 2);
                    final JpaTenantConfiguration configuration = new JpaTenantConfiguration(entry[0],
                            entry.length > 1 ? entry[1] : "");
                    configuration.setTenant(tenant);
                    em.persist(configuration);
                }
            });
            // Read through the graph; the default type is used after the entity manager is closed.
            final JpaTenantMetaData metaData = emf.callInTransaction(em -> em
                    .createQuery("select t from JpaTenantMetaData t where t.tenant = :tenant", JpaTenantMetaData.class)
                    .setParameter("tenant", tenant)
                    .setHint("jakarta.persistence.fetchgraph", JpaTenantMetaData_._TenantMetaData_withDetails)
                    .getSingleResult());
            final String dsTypeName = metaData.getDefaultDsType().getName();
            System.out.println("tenant " + metaData.getTenant() + ", default distribution set type " + dsTypeName);
            // The detached default type is passed to the criteria query, which matches it by its
            // id.
            emf.runInTransaction(em -> {
                System.out.println("target types compatible with " + dsTypeName + ": "
                        + compatibleTargetTypes(em, metaData.getDefaultDsType()).stream()
                                .map(JpaTargetType::getName).toList());
                for (int i = 3; i < args.length; i++) {
                    // Re-splits each argument the same way to look up its stored value. A key
                    // given twice is printed twice.
                    final String key = args[i].split("=", 2)[0];
                    System.out.println(key + " = " + configurationValue(em, tenant, key));
                }
            });
            return 0;
        } catch (final ConstraintViolationException e) {
            e.getConstraintViolations().forEach(violation -> System.err
                    .println("rejected: " + violation.getPropertyPath() + " " + violation.getMessage()));
            return 1;
        }
    }

    /**
     * Each database name selects a separate in-memory H2 database for the "repository" persistence
     * unit.
     */
    static EntityManagerFactory open(final String database) {
        return Persistence.createEntityManagerFactory("repository",
                Map.of("jakarta.persistence.jdbc.url", "jdbc:h2:mem:" + database));
    }

    /**
     * The inner join leaves out target types with an empty set and keeps those whose set holds the
     * given type. With two types stored, the test expects only "accepts Accepted".
     */
    static List<JpaTargetType> compatibleTargetTypes(final EntityManager em, final JpaDistributionSetType dsType) {
        final CriteriaBuilder cb = em.getCriteriaBuilder();
        final CriteriaQuery<JpaTargetType> query = cb.createQuery(JpaTargetType.class);
        final Root<JpaTargetType> root = query.from(JpaTargetType.class);
        return em.createQuery(query.select(root)
                .where(cb.equal(root.join(JpaTargetType_.distributionSetTypes), dsType))).getResultList();
    }

    /**
     * Filters on both key and tenant, so the same key under another tenant is not returned. With
     * no match it returns null, and with several matches it takes the first row of an unordered
     * result.
     */
    static String configurationValue(final EntityManager em, final String tenant, final String key) {
        final CriteriaBuilder cb = em.getCriteriaBuilder();
        final CriteriaQuery<String> query = cb.createQuery(String.class);
        final Root<JpaTenantConfiguration> root = query.from(JpaTenantConfiguration.class);
        return em.createQuery(query.select(root.get(JpaTenantConfiguration_.value))
                .where(cb.equal(root.get(JpaTenantConfiguration_.key), key),
                        cb.equal(root.get(AbstractJpaTenantAwareBaseEntity_.tenant), tenant)))
                .getResultStream().findFirst().orElse(null);
    }
}

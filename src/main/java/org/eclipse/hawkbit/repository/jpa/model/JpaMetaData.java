package org.eclipse.hawkbit.repository.jpa.model;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlTransient;

import org.eclipse.hawkbit.repository.model.MetaData;
import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedRest;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.hibernate.validator.constraints.NotEmpty;

/**
 * Entity to contain customized key value properties on several HawkBit entities.
 * 
 */
@MappedSuperclass
public class JpaMetaData implements MetaData, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking,
        PersistenceWeavedRest {

    private static final long serialVersionUID = 1L;

    /**
     * Key is the identifier of this MetaData.
     */
    @Id
    @Column(name = "meta_key", nullable = false, length = 128)
    @Size(min = 1, max = 128)
    @NotEmpty
    private String key;

    @Column(name = "meta_value", length = 4000)
    @Size(max = 4000)
    @Basic(optional = true)
    private String value;

    /**
     * Public constructor.
     * 
     * @param key
     *            the key of the meta data
     * @param value
     *            the value of the meta data
     */
    public JpaMetaData(final String key, final String value) {
        // Assigns the fields directly rather than through setKey/setValue, so a newly built object
        // fires no property change event and runs no fetch-group check.
        super();
        this.key = key;
        this.value = value;
    }

    /**
     * Default constructor.
     */
    public JpaMetaData() {
        // Default constructor for JPA.
    }

    /**
     * Reads through _persistence_get_key, so an attribute outside the current fetch group is
     * handed to EntityManagerImpl before the field is returned.
     */
    @Override
    public String getKey() {
        return _persistence_get_key();
    }

    /**
     * Goes through _persistence_set_key, which runs the fetch check and notifies any listener
     * before the field changes.
     */
    public void setKey(final String key) {
        _persistence_set_key(key);
    }

    @Override
    public String getValue() {
        return _persistence_get_value();
    }

    /**
     * Same path as setKey: fetch check, change event, then the write.
     */
    public void setValue(final String value) {
        _persistence_set_value(value);
    }

    @Override
    public int hashCode() {
        // Combines key then value with the usual 31 multiplier, null counting as 0. For key "a"
        // and value null: 31*1+97=128, then 31*128+0=3968. Because value is included, changing it
        // changes the hash of an object already held in a hash set.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((_persistence_get_key() == null) ? 0 : _persistence_get_key().hashCode());
        result = prime * result + ((_persistence_get_value() == null) ? 0 : _persistence_get_value().hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        // Equal when key and value both match, with null equal only to null. The getters used
        // below run the fetch check on both objects.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // isInstance accepts obj when it is of this object's runtime class or a subclass of it.
        if (!getClass().isInstance(obj)) {
            return false;
        }
        final JpaMetaData other = (JpaMetaData) obj;
        if (_persistence_get_key() == null) {
            if (other._persistence_get_key() != null) {
                return false;
            }
        } else if (!_persistence_get_key().equals(other._persistence_get_key())) {
            return false;
        }
        if (_persistence_get_value() == null) {
            if (other._persistence_get_value() != null) {
                return false;
            }
        } else if (!_persistence_get_value().equals(other._persistence_get_value())) {
            return false;
        }
        return true;
    }
    
    /**
     * The persistence primary key value. The id is cloned on clone, so must reset on clone.
     */
    protected transient Object _persistence_primaryKey;

    /**
     * The persistence cache key value.
     */
    protected transient org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_cacheKey;

    /**
     * The persistence property change listener. The listener is cloned on clone, so must reset on
     * clone.
     */
    protected transient java.beans.PropertyChangeListener _persistence_listener;

    /**
     * Excluded from column mapping and XML binding; null means no fetch group applies.
     */
    @Transient
    @XmlTransient
    protected org.eclipse.persistence.queries.FetchGroup _persistence_fetchGroup;

    /**
     * Flag indicating whether the fetch group needs refreshing.
     */
    protected transient boolean _persistence_shouldRefreshFetchGroup;

    /**
     * Session used by the fetch group handling.
     */
    protected transient org.eclipse.persistence.sessions.Session _persistence_session;

    /**
     * Relationship information, required by PersistenceWeavedRest.
     */
    protected transient java.util.List _persistence_relationshipInfo;

    /**
     * Link, required by PersistenceWeavedRest.
     */
    protected transient org.eclipse.persistence.internal.jpa.rs.metadata.model.Link _persistence_href;

    /**
     * Item links, required by PersistenceWeavedRest.
     */
    protected transient org.eclipse.persistence.internal.jpa.rs.metadata.model.ItemLinks _persistence_links;

    /**
     * Nulls listener, fetch group, session and primary key, so an object copied by
     * _persistence_shallow_clone no longer shares them with its source. Cache key, href, links and
     * relationship info stay as copied. Returns this.
     */
    public Object _persistence_post_clone() {
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    /**
     * Object.clone copies every field by reference, including the key and value Strings and all
     * bookkeeping fields. Any Throwable, such as CloneNotSupportedException, passes on unchanged
     * through rethrow.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    public org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    public void _persistence_setCacheKey(org.eclipse.persistence.internal.identitymaps.CacheKey key) {
        this._persistence_cacheKey = key;
    }

    /**
     * Returns a blank instance; the sibling argument is not used by the constructor below.
     */
    public Object _persistence_new(org.eclipse.persistence.internal.descriptors.PersistenceObject sibling) {
        return new JpaMetaData(sibling);
    }

    /**
     * Leaves key, value and every bookkeeping field null or false; sibling is ignored.
     */
    public JpaMetaData(org.eclipse.persistence.internal.descriptors.PersistenceObject sibling) {
        super();
    }

    /**
     * Reads the raw field without the fetch check that _persistence_get_* applies. name is
     * compared with the literals using ==, and any other name returns null.
     */
    public Object _persistence_get(String name) {
        if (name == "value") {
            return value;
        }
        if (name == "key") {
            return key;
        }
        return null;
    }

    /**
     * Writes the raw field with no fetch check and no change event. The cast throws
     * ClassCastException for a non-String value, and an unknown name is ignored.
     */
    public void _persistence_set(String name, Object value) {
        if (name == "value") {
            this.value = (String) value;
            return;
        }
        if (name == "key") {
            this.key = (String) value;
            return;
        }
    }

    /**
     * getValue, hashCode and equals all read the value through here.
     */
    public String _persistence_get_value() {
        _persistence_checkFetched("value");
        return value;
    }

    /**
     * Order matters: the fetch check runs first, then the listener is given the old field value,
     * and only afterwards is the field overwritten. Swapping the last two steps would report the
     * new value as the old one.
     */
    public void _persistence_set_value(String value) {
        _persistence_checkFetchedForSet("value");
        _persistence_propertyChange("value", this.value, value);
        this.value = value;
    }

    public String _persistence_get_key() {
        _persistence_checkFetched("key");
        return key;
    }

    public void _persistence_set_key(String key) {
        _persistence_checkFetchedForSet("key");
        _persistence_propertyChange("key", this.key, key);
        this.key = key;
    }

    public java.beans.PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(java.beans.PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    /**
     * Fires only when a listener is registered and old and new differ by reference (!=). Setting
     * the same String instance fires nothing, while an equal but distinct String still fires.
     */
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        if ((this._persistence_listener != null)) {
            if ((oldValue != newValue)) {
                this._persistence_listener.propertyChange(new java.beans.PropertyChangeEvent(this, property,
                        oldValue, newValue));
            }
        }
    }

    public org.eclipse.persistence.sessions.Session _persistence_getSession() {
        return this._persistence_session;
    }

    public void _persistence_setSession(org.eclipse.persistence.sessions.Session session) {
        this._persistence_session = session;
    }

    public org.eclipse.persistence.queries.FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(org.eclipse.persistence.queries.FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    public void _persistence_resetFetchGroup() {
    }

    /**
     * A null fetch group means every attribute counts as fetched; otherwise the group decides.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return ((this._persistence_fetchGroup == null) || this._persistence_fetchGroup.containsAttributeInternal(attribute));
    }

    /**
     * An unfetched attribute is handed to EntityManagerImpl.processUnfetchedAttribute before the
     * caller reads the field.
     */
    public void _persistence_checkFetched(String attribute) {
        if ((!_persistence_isAttributeFetched(attribute))) {
            org.eclipse.persistence.internal.jpa.EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    /**
     * Same test as _persistence_checkFetched, but uses the setter-side handler before a field is
     * overwritten.
     */
    public void _persistence_checkFetchedForSet(String attribute) {
        if ((!_persistence_isAttributeFetched(attribute))) {
            org.eclipse.persistence.internal.jpa.EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    /**
     * Relationship information. Required by PersistenceWeavedRest.
     */
    public java.util.List _persistence_getRelationships() {
        return this._persistence_relationshipInfo;
    }

    /**
     * Relationship information. Required by PersistenceWeavedRest.
     */
    public void _persistence_setRelationships(java.util.List list) {
        this._persistence_relationshipInfo = list;
    }

    public org.eclipse.persistence.internal.jpa.rs.metadata.model.Link _persistence_getHref() {
        return this._persistence_href;
    }

    public void _persistence_setHref(org.eclipse.persistence.internal.jpa.rs.metadata.model.Link _persistence_TempLink) {
        this._persistence_href = _persistence_TempLink;
    }

    public org.eclipse.persistence.internal.jpa.rs.metadata.model.ItemLinks _persistence_getLinks() {
        return _persistence_links;
    }

    public void _persistence_setLinks(org.eclipse.persistence.internal.jpa.rs.metadata.model.ItemLinks _persistence_Links) {
        _persistence_links = _persistence_Links;
    }

    /**
     * T is erased, so the cast does nothing at runtime and any Throwable, checked or not, leaves
     * without a throws clause. The RuntimeException return type is never produced; it only lets
     * callers write throw rethrow(e) so that branch ends.
     */
    @SuppressWarnings("all")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

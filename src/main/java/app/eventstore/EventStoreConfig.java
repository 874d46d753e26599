/*
 * Holds five immutable limits for the event store, with value-based equality, hashing and a
 * readable string; DEFAULT supplies a ready-made set.
 */
package app.eventstore;

public final class EventStoreConfig {
    /**
     * Arguments follow the constructor order, not the field order: 10485760 bytes (10 MiB) of
     * storage, cleanup age 604800000, load batch size 200, enter timeout 10000 ms and 81920 bytes
     * per blob row.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760L, 604800000L, 200, 10000, 81920);
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    /**
     * Parameter order differs from field order, with eventCleanUpAge second, so swapping the two
     * long arguments still compiles.
     */
    public EventStoreConfig(long maxStorageSizeInBytes, long eventCleanUpAge, int loadBatchSize, int criticalSectionEnterTimeoutMs, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventStoreConfig) {
            final EventStoreConfig config = (EventStoreConfig) o;
            return this.maxStorageSizeInBytes == config.maxStorageSizeInBytes && this.loadBatchSize == config.loadBatchSize && this.criticalSectionEnterTimeoutMs == config.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == config.eventCleanUpAge && this.maxBlobByteSizePerRow == config.maxBlobByteSizePerRow;
        }
        return false;
    }

    public int hashCode() {
        final long maxStorageSizeInBytes = this.maxStorageSizeInBytes;
        int sizeHash = (int) (maxStorageSizeInBytes ^ maxStorageSizeInBytes >>> 32);
        int batchSize = this.loadBatchSize;
        int timeoutMs = this.criticalSectionEnterTimeoutMs;
        final long eventCleanUpAge = this.eventCleanUpAge;
        // Each long is folded to an int by xoring its high and low halves, then the fields are
        // mixed in the order equals compares them, using multiplier 1000003 and seed 0xF4243,
        // which is the same 1000003; equal configs therefore hash alike.
        return ((((sizeHash ^ 0xF4243) * 1000003 ^ batchSize) * 1000003 ^ timeoutMs) * 1000003 ^ (int) (eventCleanUpAge ^ eventCleanUpAge >>> 32)) * 1000003 ^ this.maxBlobByteSizePerRow;
    }

    public String toString() {
        return "EventStoreConfig{maxStorageSizeInBytes=" + this.maxStorageSizeInBytes + ", loadBatchSize=" + this.loadBatchSize + ", criticalSectionEnterTimeoutMs=" + this.criticalSectionEnterTimeoutMs + ", eventCleanUpAge=" + this.eventCleanUpAge + ", maxBlobByteSizePerRow=" + this.maxBlobByteSizePerRow + "}";
    }

}

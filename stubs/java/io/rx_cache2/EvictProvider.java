// Stand-in for the RxCache 2 library (not served on Maven Central): tells a cache provider call
// whether to drop the stored entry.
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}

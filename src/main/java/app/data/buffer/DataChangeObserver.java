package app.data.buffer;

import androidx.annotation.NonNull;

/**
 * Observes data changes of adapters.
 */
public interface DataChangeObserver {
    /**
     * Called when the entire data set has changed.
     */
    void onDataChanged();

    /**
     * The range is given as start and end, not as a start and count like onDataRangeMoved.
     */
    void onDataRangeChanged(int start, int end);

    /**
     * Uses the same start and end form as onDataRangeChanged.
     */
    void onDataRangeInserted(int start, int end);

    /**
     * Called when a range of items is moved.
     */
    void onDataRangeMoved(int from, int to, int count);

    /**
     * Uses the same start and end form as onDataRangeChanged.
     */
    void onDataRangeRemoved(int start, int end);

    /**
     * Ties observers to a source of data change events.
     */
    interface ObserverRegistry {
        /**
         * Registers a data change observer.
         *
         * @param observer The observer to register.
         */
        void registerObserver(@NonNull DataChangeObserver observer);

        /**
         * Unregisters a data change observer.
         *
         * @param observer The observer to unregister.
         */
        void unregisterObserver(@NonNull DataChangeObserver observer);
    }

}

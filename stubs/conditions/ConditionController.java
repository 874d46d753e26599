package conditions;

import consumers.ValueConsumer;

/**
 * Stand-in for WorkManager's ConstraintController: keeps the tracker's latest state in
 * {@code currentValue}; update(callback, state) tells the callback (when there is one) that state.
 */
public class ConditionController {
    public Object currentValue;
    public ValueConsumer callback;

    public void update(ValueConsumer callback, Object state) {
        if (callback != null) {
            callback.accept(state);
        }
    }
}

/*
 * Gives the offset that applyDecay shifts by; the caller hands it in as the delegate.
 */
package unnamed;

public interface ShiftSource {
    float offset();
}

/*
 * A single-method contract turning one input object into a mapped result.
 */
package app.eventstore;

public interface RowMapper {
    Object apply_2(Object input);
}

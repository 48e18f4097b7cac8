/*
 * Contract hooks whose defaults do nothing and report false.
 */
package brisavo.chitinous.duck;

public interface Ordinator {
    default void makeContract() {}
    default boolean isContract() {
        return false;
    }
}

/*
 * One hook receiving a Contract, doing nothing unless overridden.
 */
package brisavo.chitinous.duck;

import brisavo.chitinous.component.entity.Contract;

public interface Rewarder {
    default void contract(Contract c) {}
}

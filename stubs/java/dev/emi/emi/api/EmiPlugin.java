// Stand-in for EMI's plugin entrypoint interface.
package dev.emi.emi.api;
public interface EmiPlugin { void register(EmiRegistry r); }

// Stand-in for AndroidAutoSize (me.jessyan.autosize): marks an activity as excluded from density adaptation.
package me.jessyan.autosize.internal;

/** A marker only: the stand-in does no density adaptation, so every screen keeps the system density. */
public interface CancelAdapt {
}

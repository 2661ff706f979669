// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend (library not
// served): the stand-in charts draw no legend; only the enabled flag is kept.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}

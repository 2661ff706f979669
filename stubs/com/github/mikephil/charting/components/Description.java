// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (library not
// served).
package com.github.mikephil.charting.components;

/**
 * Text size stays 10 dp here; the library's description defaults to 8 dp.
 */
public class Description extends ComponentBase {

    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

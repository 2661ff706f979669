package chart;

/**
 * A concrete ComponentBase that adds nothing, so it keeps every inherited default.
 */
public final class ComponentStub extends ComponentBase {
}

package app.labels;

/**
 * Base class for providers of label texts
 */
public abstract class LabelProvider {

    /**
     * Returns the label text
     */
    public abstract String label();
}

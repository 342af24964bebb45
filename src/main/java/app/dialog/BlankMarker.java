package app.dialog;

/**
 * Type Mark
 */
public class BlankMarker {
}

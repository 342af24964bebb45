package app.dialog;

/**
 * 空标志类
 */
public class VoidMarker {
}

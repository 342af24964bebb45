package app.payment;

/**
 * Marker type for the list-only constructor of {@link PayMethodAdapter}.
 */
public class PaymentPlaceholder {
}

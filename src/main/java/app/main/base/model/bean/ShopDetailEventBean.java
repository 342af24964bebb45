package app.main.base.model.bean;

import java.io.Serializable;

/**
 * A shop's details as handed to a search result screen; the screen reads nothing from it yet.
 */
public class ShopDetailEventBean implements Serializable {
}

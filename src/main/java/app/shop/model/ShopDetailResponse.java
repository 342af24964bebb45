/*
 * Response model exposing a nested ShopDetailData instance through getData.
 */
package app.shop.model;

public class ShopDetailResponse {
    private ShopDetailData data;
    public class ShopDetailData{
        public String getValue() {
            throw null;
        }
    }
    public ShopDetailData getData() {
        return data;
    }
}

/*
 * Value implementation of ProductData that wraps one optional product id. Equality, hashing and
 * the text form all derive from that id alone, so two instances with the same id, or both with
 * none, compare equal and hash alike.
 */
package productdata;

import androidx.annotation.Nullable;

import com.google.android.datatransport.ProductData;

public final class ProductDataImpl extends ProductData {
    @Nullable
    private final Integer productId;

    public ProductDataImpl(@Nullable Integer productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            // Compares against any ProductData through getProductId, so another implementation
            // carrying the same id counts as equal.
            if (o instanceof ProductData) {
                ProductData data = (ProductData) o;
                Integer ownId = this.productId;
                if (ownId != null) {
                    Integer otherId = data.getProductId();
                    if (otherId == null) {
                        return false;
                    }

                    return ownId.equals(otherId);
                } else if (data.getProductId() != null) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    @Nullable
    @Override
    public final Integer getProductId() {
        return this.productId;
    }

    @Override
    public final int hashCode() {
        // The odd constant seeds the hash and a null id contributes 0, e.g. id 5 gives 1000003 ^ 5
        // = 1000006, and a null id gives 1000003.
        int seed = 1000003;
        Integer id = this.productId;
        return seed ^ (id == null ? 0 : id.hashCode());
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}

package com.belnevia.solrifen.plus.model;

import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;

import java.util.List;

/**
 * The maker-shop card of the second-hand market list (v3/maker/card): a few products with their
 * makers.
 */
public class MakerCard {
    public List<MakerShop> makerCardProductVoList;

    public List<MakerShop> getMakerCardProductVoList() {
        return makerCardProductVoList;
    }

    public static class MakerShop {
        public String productId;
        public String title;
        public String imgUrl;
        public String price;
        public UserSimple creator;

        public String getProductId() {
            return productId;
        }

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getPrice() {
            return price;
        }

        public UserSimple getCreator() {
            return creator;
        }
    }
}

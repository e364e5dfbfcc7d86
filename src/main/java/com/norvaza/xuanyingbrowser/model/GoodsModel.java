package com.norvaza.xuanyingbrowser.model;

/**
 * One VIP product. The discounted price applies only when iszk is "1".
 */
public class GoodsModel {
    int id;
    String name;
    String price;
    String discounted_price;
    String iszk;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscounted_price() {
        return discounted_price;
    }

    public String getIszk() {
        return iszk;
    }
}

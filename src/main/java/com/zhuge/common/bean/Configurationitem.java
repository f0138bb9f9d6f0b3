package com.zhuge.common.bean;

/**
 * One facility of an entrusted house (house_config_list): its name and icon URL.
 */
public class Configurationitem {
    private String name;
    private String pic;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }
}

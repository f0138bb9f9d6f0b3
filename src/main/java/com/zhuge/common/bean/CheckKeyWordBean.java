package com.zhuge.common.bean;

import com.zhuge.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply to search/checkKeyWord: data lists the forbidden words found in the checked text, empty
 * or null when there are none.
 */
public class CheckKeyWordBean extends BaseEntity {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}

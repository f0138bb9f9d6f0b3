/*
 * Pairs one MyBusinessCardEntity with one BusinessCardEntity in a single object. Both are supplied
 * together through the only constructor and can be replaced afterwards through the setters.
 */
package com.zhuge.common.entity;

public class ChooseBusinessCardResult {
    private MyBusinessCardEntity myBusinessCardEntity;
    private BusinessCardEntity businessCardEntity;

    /**
     * There is no no-argument constructor, so every instance names both parts up front. null is
     * accepted for either, since nothing checks the arguments.
     */
    public ChooseBusinessCardResult(MyBusinessCardEntity myBusinessCardEntity, BusinessCardEntity businessCardEntity) {
        this.myBusinessCardEntity = myBusinessCardEntity;
        this.businessCardEntity = businessCardEntity;
    }

    public BusinessCardEntity getBusinessCardEntity() {
        return businessCardEntity;
    }

    public MyBusinessCardEntity getMyBusinessCardEntity() {
        return myBusinessCardEntity;
    }

    public void setBusinessCardEntity(BusinessCardEntity businessCardEntity) {
        this.businessCardEntity = businessCardEntity;
    }

    public void setMyBusinessCardEntity(MyBusinessCardEntity myBusinessCardEntity) {
        this.myBusinessCardEntity = myBusinessCardEntity;
    }
}

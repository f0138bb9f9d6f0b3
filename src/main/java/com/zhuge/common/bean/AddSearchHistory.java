/*
 * Holds one saved search-history entry as a plain Serializable bean: the city and keyword
 * searched, a numeric query type, and several string IDs and labels carried alongside it. It has
 * no logic of its own; callers fill it through the full constructor or the setters and read it
 * back through the getters.
 */
package com.zhuge.common.bean;

import java.io.Serializable;

public class AddSearchHistory implements Serializable {

    /**
     * Kept fixed so that Java serialization matches instances by this value rather than by a
     * computed one; field changes must stay compatible with data that was already serialized.
     */
    private static final long serialVersionUID = 1L;
    
    private Long id;         //主键ID  Long
    private String city;       //城市
    private String word;       //关键字
    /**
     * Primitive int, so it is 0 after the no-argument constructor and never holds null, unlike the
     * string fields.
     */
    private int type;      //查询类型
    private String type_id;    //ID
    private String count_broker;
    private String type_name;    //前端显示的类型
    private String other_id;
    
    
    public AddSearchHistory(){
        
    }
    
    public AddSearchHistory(Long id ,String city, String word, int type, String type_id,
	    String count_broker, String type_name, String other_id) {
	super();
	this.id = id;
	this.city = city;
	this.word = word;
	this.type = type;
	this.type_id = type_id;
	this.count_broker = count_broker;
	this.type_name = type_name;
	this.other_id = other_id;
    }

    public String getCity() {
        return city;
    }

    public String getCount_broker() {
        return count_broker;
    }

    public Long getId() {
        return id;
    }

    public String getOther_id() {
        return other_id;
    }

    public int getType() {
        return type;
    }

    public String getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getWord() {
        return word;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCount_broker(String count_broker) {
        this.count_broker = count_broker;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOther_id(String other_id) {
        this.other_id = other_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setWord(String word) {
        this.word = word;
    }

}

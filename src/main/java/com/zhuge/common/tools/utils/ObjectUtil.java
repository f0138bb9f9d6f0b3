/*
 * Converts objects between types by serializing them to JSON with Gson and parsing the JSON back,
 * so fields match by their JSON names. Array results are copied into mutable lists. Any failure
 * during conversion yields null rather than an exception. objCheckIsNull separately uses
 * reflection to report whether an object holds no non-null instance field, printing each field it
 * reads.
 */
package com.zhuge.common.tools.utils;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 切换对象工具类
 */

public class ObjectUtil {
    /**
     * Works for any pair of types whose JSON shapes line up; fields with no match in the source
     * JSON are not set from it.
     */
    public static <T> T changeT(Object data, Class<T> tClass) {
        try {
            Gson gson = new Gson();
            String dataJson = gson.toJson(data);
            return gson.fromJson(dataJson, tClass);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }

    }


    /**
     * tClass must be an array type such as Foo[].class; the fixed-size list from Arrays.asList is
     * copied into a new ArrayList so callers can add or remove elements.
     */
    public static <T> ArrayList<T> changeToArrayList(Object data, Class<T[]> tClass) {
        try {
            Gson gson = new Gson();
            String dataJson = gson.toJson(data);
            List<T> fixedList = Arrays.asList(gson.fromJson(dataJson, tClass));
            if (fixedList == null) return null;
            else return new ArrayList<>(fixedList);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Same conversion as changeToArrayList, declared with the List return type.
     */
    public static <T> List<T> changeToList(Object data, Class<T[]> tClass) {
        try {
            Gson gson = new Gson();
            String dataJson = gson.toJson(data);
            List<T> fixedList = Arrays.asList(gson.fromJson(dataJson, tClass));
            if (fixedList == null) return null;
            else return new ArrayList<>(fixedList);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }


    /**
     * 检查对象中是否有属性为空的属性值不为空返回 false
     */
    public static boolean objCheckIsNull(Object obj) {
        // Returns true only when every instance field declared on the object's own class is null; inherited
        // fields are not checked. Primitive fields are boxed and never null, so any primitive
        // field gives false.
        if (obj == null)
            return true;
        Class<?> clazz = obj.getClass();
        // 取出所有字段
        Field[] fields = clazz.getDeclaredFields();
        Object value = null;
        // 遍历所有字段
        for (Field field : fields) {
            // Static fields belong to the class rather than the object, so they do not count.
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            // 对于每个属性，获取属性名
            String varName = field.getName();
            try {
                // 修改访问控制权限
                field.setAccessible(true);
                // 获取对象中该属性的值
                value = field.get(obj);
                // 获取属性类型
                Type type = field.getGenericType();
                System.out.println("属性类型：" + type + ",属性名：" + varName + ",属性值：" + value);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            } catch (IllegalAccessException ex) {
                ex.printStackTrace();
            }
            if (value != null) {
                return false;
            }
        }
        return true;
    }
}

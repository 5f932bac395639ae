package com.example.mypicker.wheel.adapter;

/**
 * Wheel adapter.
 */
public interface WheelAdapter<T> {

    /**
     * 为指定的索引获取数据项
     * 参数：指定的索引
     * 返回值：返回数据项
     * index the item index
     * return the item, or null if wrong index has been specified
     */
    T getItem(int index);


    /**
     * 获取数据中的元素个数
     * return the items count
     */
    int getItemsCount();

    /**
     * 获取数据项的索引
     * 参数：数据项
     * 返回值：返回数据项的索引
     * Get a item position
     * @param o the item
     * @return the item position
     */
    int indexOf(T o);
}

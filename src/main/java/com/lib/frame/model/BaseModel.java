package com.lib.frame.model;

/**
 * 数据模型基本接口
 */

public interface BaseModel {
}

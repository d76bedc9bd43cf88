/*
 * Wraps one QjOrderBean as a list row; orderBean is null until assigned.
 */
package com.module.core.pay.bean;

import com.comm.common_res.entity.CommItemBean;

/**
 * One row of the order list.
 */
public class QjOrderItemBean extends CommItemBean {
    public QjOrderBean orderBean;
}

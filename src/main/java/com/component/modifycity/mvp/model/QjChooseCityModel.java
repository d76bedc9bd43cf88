/*
 * Implements the city-choosing Model with no behaviour of its own beyond BaseModel; the
 * ServiceProvider goes straight to the superclass.
 */
package com.component.modifycity.mvp.model;

import com.component.modifycity.mvp.contract.QjChooseCityContract;
import com.jess.arms.mvp.BaseModel;

import unnamed.ServiceProvider;
import unnamed.StringDecoder;

public class QjChooseCityModel extends BaseModel implements QjChooseCityContract.Model {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public QjChooseCityModel(ServiceProvider serviceProvider) {
        super(serviceProvider);
    }
}

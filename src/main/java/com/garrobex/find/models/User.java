package com.garrobex.find.models;

import androidx.databinding.BaseObservable;

/**
 * Observable user bound as the "user" variable of the login screen layout; it holds no fields yet.
 */
public class User extends BaseObservable {

}

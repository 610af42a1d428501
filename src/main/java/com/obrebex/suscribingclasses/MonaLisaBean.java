package com.obrebex.suscribingclasses;

/**
 * Base of the record classes: the id by which other records and the reports refer to one.
 */
public abstract class MonaLisaBean {

    public long id;
}

package com.obrebex.reports;

/**
 * Base of the reports: the SQL query that each one sets.
 */
public abstract class MonaLisaReport {

    protected String query;
}

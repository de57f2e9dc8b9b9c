package com.fendetix.retailapp.database

/**
 * The converters named by [RetailAppDatabase]. Every stored column is a number or text (the
 * answer's incident is flattened into inc_ columns), so the generated DAOs convert nothing
 * through it.
 */
class RoomConverters

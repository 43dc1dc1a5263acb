// Stands in for Koin 1.0's definition parameters (no caller passes any).
package org.koin.core.parameter

class ParameterList

typealias ParameterDefinition = () -> ParameterList

fun emptyParameterDefinition(): ParameterDefinition = { ParameterList() }

package i5

typealias ErasedBound = types.ErasedBound

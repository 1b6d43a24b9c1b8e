package D5

typealias d_2 = kotlinx.coroutines.sync.Mutex

package li.yapp.sdk.features.barcode.data

import li.yapp.sdk.model.database.BarcodeReaderHistoryDao

class YLBarcodeReaderHistoryLocalDataSource(val barcodeReaderHistoryDao: BarcodeReaderHistoryDao)

{"wenads":"新品上架","viads":"欢迎光临","imads2":"http://catalog.example/img/ad.png"}
